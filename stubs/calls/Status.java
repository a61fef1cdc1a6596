// Stand-in for the RPC library's Status: a code with an optional description.
package calls;

public final class Status {
    public static final Status UNAVAILABLE = new Status("UNAVAILABLE", null);

    public final String code;
    public final String description;

    private Status(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }
}
