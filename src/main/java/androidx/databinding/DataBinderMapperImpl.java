package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's generated mapper, co.welvanix.DataBinderMapperImpl,
 * and the mappers it depends on (the binding-adapters library's). The app's mapper is named, not
 * referenced, because it builds only once every layout and binding class it names does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("co.welvanix.DataBinderMapperImpl");
    }
}
