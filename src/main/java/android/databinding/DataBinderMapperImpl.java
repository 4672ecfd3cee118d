/*
 * Lets DataBindingUtil create the app's binding mapper by this class name; it adds nothing to what
 * DataBinderMapper already does.
 */
package android.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. All layouts of the app are mapped in
 * DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}
