package androidx.databinding;

/**
 * Stands in for the mapper that the data-binding compiler generates into this package;
 * DataBindingUtil creates it by this name and asks it for every data-binding layout. It hands on
 * to the app's mapper, com.alderen.childparent.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alderen.childparent.DataBinderMapperImpl());
    }
}
