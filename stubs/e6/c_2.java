// Stand-in for Koin's definition kind: one shared instance, or a new one per request.
package e6;

public enum c_2 {
    Singleton,
    Factory
}
