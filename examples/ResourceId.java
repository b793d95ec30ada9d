/*
 * Resolves R.TYPE.NAME by reflection and prints its value in hex, or a braced hex list when the
 * field holds an int array. Bad input prints to standard error and exits, with status 2 for a
 * wrong argument count and 1 for an unknown type or name.
 */
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.dalvinix.findword.R;

/** Prints the id that R gives a resource, named as in R.TYPE.NAME: ResourceId layout main */
public class ResourceId {
    public static void main(String[] args) throws IllegalAccessException {
        if (args.length != 2) {
            fail(2, "usage: ResourceId TYPE NAME, as in R.TYPE.NAME");
        }
        Field field = null;
        try {
            // Nested classes load by their binary name, which is R's name, a dollar sign, then the
            // type.
            field = Class.forName(R.class.getName() + "$" + args[0]).getField(args[1]);
        } catch (ClassNotFoundException e) {
            fail(1, "R has no resource type " + args[0]);
        } catch (NoSuchFieldException e) {
            fail(1, "R." + args[0] + " has no " + args[1]);
        }
        Object id = field.get(null);
        String shown = id instanceof int[]
                ? Arrays.stream((int[]) id).mapToObj(ResourceId::hex).collect(Collectors.joining(", ", "{", "}"))
                : hex((Integer) id);
        System.out.println("R." + args[0] + "." + args[1] + " = " + shown);
    }

    private static String hex(int id) {
        // Pads to eight hex digits, so 16 prints as 0x00000010.
        return String.format("0x%08x", id);
    }

    private static void fail(int status, String message) {
        System.err.println(message);
        System.exit(status);
    }
}
