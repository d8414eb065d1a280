// Stand-in for RxHttp (not served here): a parser that knows the full type it builds.
package rxhttp.wrapper.parse;

import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {
  protected final Type type;

  protected TypeParser(Type type) {
    this.type = type;
  }
}
