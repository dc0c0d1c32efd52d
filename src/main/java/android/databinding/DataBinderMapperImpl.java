package android.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pribevex.livescore.liveline.DataBinderMapperImpl());
    }
}
