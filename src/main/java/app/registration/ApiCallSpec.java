package app.registration;

import features.ApiFeature;

/**
 * What a call does (delegate: a RemoteCallHandler, or the spec that holds one), the features it
 * needs and whether missing ones are resolved automatically.
 */
public final class ApiCallSpec {
    public final Object delegate;
    public final ApiFeature[] features;
    public final boolean autoResolve;

    public ApiCallSpec(Object delegate, ApiFeature[] features, boolean autoResolve) {
        this.delegate = delegate;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
