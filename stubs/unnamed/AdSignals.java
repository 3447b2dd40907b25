// Stand-in for the ads SDK's ad signals; the first commit only passes it along.
package unnamed;

public interface AdSignals {
}
