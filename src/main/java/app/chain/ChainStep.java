package app.chain;

/**
 * A link of a chain of steps: each step hands on to {@link #next}.
 */
public abstract class ChainStep {
    public ChainStep next;
}
