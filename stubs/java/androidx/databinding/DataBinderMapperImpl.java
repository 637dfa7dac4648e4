// Stand-in for the data binding processor's generated androidx.databinding.DataBinderMapperImpl
// (in no artifact), in the processor's shape: DataBindingUtil creates it, and it merges the app's
// own mapper (com.zenteria.designer.DataBinderMapperImpl) with that mapper's dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenteria.designer.DataBinderMapperImpl());
  }
}
