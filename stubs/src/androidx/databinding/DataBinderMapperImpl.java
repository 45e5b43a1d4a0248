// Stand-in for the androidx data-binding runtime: the class the real build generates in the app module under
// this name, merging the app's own mapper (com.quanevan.trumobile.DataBinderMapperImpl) and its dependencies.
// DataBindingUtil reads every layout through it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanevan.trumobile.DataBinderMapperImpl());
    }
}
