/*
 * Interface exposing two accessors, one for a data source and one for a navigator.
 */
package unnamed;

public abstract interface DataSourceProvider {
    public abstract dz3 getDataSource();

    public abstract h94 getNavigator();
}
