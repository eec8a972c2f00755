package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's generated mapper, co.welvanix.DataBinderMapperImpl,
 * and the mappers it depends on (the binding-adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.welvanix.DataBinderMapperImpl());
    }
}
