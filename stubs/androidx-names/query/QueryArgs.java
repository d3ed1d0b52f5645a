// Stands in for the bind arguments Room's query interceptor passes to its callback (androidx.room), moved
// by the shrinker into the one-word package query: the values in order.
package query;

import java.util.ArrayList;

public class QueryArgs extends ArrayList<Object> {
}
