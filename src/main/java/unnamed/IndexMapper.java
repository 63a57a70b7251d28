/*
 * Declares a two-way index translation through mapIndex and unmapIndex. IdentityHolder.IDENTITY
 * returns every index unchanged in both directions.
 */
package unnamed;

/**
 * 索引映射接口。
 * */
public interface IndexMapper {
    int mapIndex(int i);
    int unmapIndex(int i);


    /**
     * 持有恒等映射实例。
     * */
    final class IdentityHolder{
        public static final IndexMapper IDENTITY = new IndexMapper() {
            @Override
            public final int mapIndex(int i) {
                return i;
            }
            @Override
            public final int unmapIndex(int i) {
                return i;
            }
        };
    }
}
