package app.data;

/**
 * The steps the data classes' hashCode and toString share:
 * hashStep(h, m, x) = (h + hash of x) * m, with m = 31 at every call.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashStep(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }

    public static int hashStep(int h, int m, long value) {
        return (h + Long.hashCode(value)) * m;
    }

    public static int hashStep(int h, int m, boolean value) {
        return (h + Boolean.hashCode(value)) * m;
    }

    /** The int step, with the value first: (h + value) * m. */
    public static int intHashStep(int value, int h, int m) {
        return (h + value) * m;
    }

    public static String appendAll(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
