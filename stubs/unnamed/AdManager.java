// Stand-in for the ads SDK's ad manager; the first commit only passes it along.
package unnamed;

public interface AdManager {
}
