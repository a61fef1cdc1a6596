// Stand-in for Koin's qualifier: a name that tells apart definitions of one type.
package k6;

public final class a_2 {
    public final String value;

    public a_2(String value) {
        this.value = value;
    }
}
