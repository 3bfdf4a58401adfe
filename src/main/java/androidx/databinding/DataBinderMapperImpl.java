/*
 * Merges the app's own generated binding mapper into the mapper DataBindingUtil looks up, so the
 * app's layouts resolve to their bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lannevan.eyehealthcare.DataBinderMapperImpl());
    }
}
