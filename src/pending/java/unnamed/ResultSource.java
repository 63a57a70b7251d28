package unnamed;

public interface ResultSource extends BaseSource {
    Object getValue();
}
