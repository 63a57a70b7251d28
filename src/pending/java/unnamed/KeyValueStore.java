/*
 * Store of SystemIdInfo records by work spec id; findByRequest splits a WorkGenerationalId and
 * calls findOrCreate with generation first, then the id.
 */
package unnamed;

import java.util.List;

public interface KeyValueStore {
    default SystemIdInfo findByRequest(WorkGenerationalId request) {
        String workSpecId = request.workSpecId;
        return findOrCreate(request.generation, workSpecId);
    }

    SystemIdInfo findOrCreate(int generation, String workSpecId);

    List<String> listKeys();

    void remove(String workSpecId);

    void save(SystemIdInfo info);
}
