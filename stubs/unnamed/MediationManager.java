// Stand-in for the ads SDK's mediation manager; the first commit only passes it along.
package unnamed;

public interface MediationManager {
}
