// Stand-in for the ads SDK's ad statistics; the first commit only passes it along.
package unnamed;

public interface AdStats {
}
