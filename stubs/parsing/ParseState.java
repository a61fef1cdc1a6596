// Stand-in for a decoder's parse state: the data being parsed and what it gave.
package parsing;

public final class ParseState {
    public Object data;
    public Object result;
}
