/*
 * Registers the app's generated binding mapper in the merged mapper, so lookups for the app's
 * layouts can find their bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvinor.vehicle.owner.information.DataBinderMapperImpl());
    }
}
