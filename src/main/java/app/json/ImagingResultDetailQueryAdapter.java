/*
 * Converts the top-level Data of ImagingResultDetailsQuery to and from JSON. Its single key,
 * getImagingResultDetail, holds an object handled by ResultAdapter inside an unbuffered
 * ObjectAdapter, which supplies the braces. The class keeps no state and is reached through
 * INSTANCE.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ImagingResultDetailQueryAdapter implements Adapter {
  public static final ImagingResultDetailQueryAdapter INSTANCE = new ImagingResultDetailQueryAdapter();

  /**
   * The index of this name, 0, is what selectName returns, and fromJson's case label depends on
   * it.
   */
  public static final List<String> fieldNames = Collections.singletonList(
    "getImagingResultDetail");

  private ImagingResultDetailQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    ImagingResultDetailsQuery.Data value = (ImagingResultDetailsQuery.Data) object;
    writer.name("getImagingResultDetail");
    // The wrapper writes the braces and ResultAdapter writes the fields between them.
    ObjectAdapter getImagingResultDetailAdapter
        = new ObjectAdapter(ResultAdapter.INSTANCE, false);
    getImagingResultDetailAdapter.toJson(writer, scope, value.imagingResultDetail);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    ImagingResultDetailsQuery.GetImagingResultDetail imagingResultDetail = null;
    // The loop repeats until selectName stops matching. A missing key gives a Data holding null,
    // and a repeated key keeps the last object read.
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          imagingResultDetail = (ImagingResultDetailsQuery.GetImagingResultDetail)
              new ObjectAdapter(ResultAdapter.INSTANCE, false).fromJson(reader, scope);
          break;
        default:
          return new ImagingResultDetailsQuery.Data(imagingResultDetail);
      }
    }
  }
}
