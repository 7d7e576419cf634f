package au.nortebex.hopplet.filter.context;

/** What a filter is tested against. */
public interface Context {
}
