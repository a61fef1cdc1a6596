/*
 * Pairs a MessageDigest with its own StateChecker and exposes that checker through the Verifiable
 * interface.
 */
package app.memory;

import java.security.MessageDigest;

import pool.StateChecker;
import pool.Verifiable;

public final class DigestHolder implements Verifiable {
    public final StateChecker stateChecker = new StateChecker();
    public final MessageDigest digest;

    @Override
    public final StateChecker getVerifier() {
        return this.stateChecker;
    }

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }
}
