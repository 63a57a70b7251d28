package unnamed;

import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

/**
 * Only the path is bound, so rows are removed by path alone. If no row matches, nothing is
 * deleted.
 */
public final class AppInfectionDeleteAdapter extends AbstractConverter {
    public AppInfectionDeleteAdapter(int id) {
        super(id);
    }

    @Override
    public final void writeEntry(SqlStatement sqlStatement, Object genericEntity) {
        Infection entity = (AppInfection) genericEntity;
        sqlStatement.getClass();
        entity.getClass();

        sqlStatement.bindText(1, entity.path);
    }

    @Override
    public final String getKey() {
        return "DELETE FROM `app_infection` WHERE `path` = ?";
    }
}
