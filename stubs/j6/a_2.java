// Stand-in for Koin's parameters holder: what a request passes to a definition (none here).
package j6;

public final class a_2 {
}
