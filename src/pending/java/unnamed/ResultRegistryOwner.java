/*
 * Marks a type that can hand out its ResultRegistry on request.
 */
package unnamed;

public interface ResultRegistryOwner {
    ResultRegistry getActivityResultRegistry();
}
