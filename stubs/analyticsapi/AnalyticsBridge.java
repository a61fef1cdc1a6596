// Stand-in for an analytics service's client interface.
package analyticsapi;

public interface AnalyticsBridge {
}
