package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding compiler normally writes it. It hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syvilia.athenapatient.DataBinderMapperImpl());
    }
}
