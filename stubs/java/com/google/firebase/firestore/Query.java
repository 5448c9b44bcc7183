// Stand-in for Firebase Firestore's Query: filters, ordering, a cursor and a limit over one
// collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query {

  public enum Direction { ASCENDING, DESCENDING }

  private interface Filter {
    boolean accepts(Map<String, Object> fields);
  }

  final FirebaseFirestore firestore;
  final String collection;
  private final List<Filter> filters = new ArrayList<>();
  private final List<String> orderFields = new ArrayList<>();
  private final List<Direction> orderDirections = new ArrayList<>();
  private long limit = -1;
  private DocumentSnapshot startAfter;

  Query(FirebaseFirestore firestore, String collection) {
    this.firestore = firestore;
    this.collection = collection;
  }

  private Query copy() {
    Query query = new Query(firestore, collection);
    query.filters.addAll(filters);
    query.orderFields.addAll(orderFields);
    query.orderDirections.addAll(orderDirections);
    query.limit = limit;
    query.startAfter = startAfter;
    return query;
  }

  private Query where(Filter filter) {
    Query query = copy();
    query.filters.add(filter);
    return query;
  }

  public Query whereEqualTo(final String field, Object value) {
    final Object expected = DataMapper.toStored(value);
    return where(new Filter() {
      @Override
      public boolean accepts(Map<String, Object> fields) {
        return fields.containsKey(field) && DataMapper.equal(fields.get(field), expected);
      }
    });
  }

  public Query whereLessThan(final String field, final Object value) {
    return where(new Filter() {
      @Override
      public boolean accepts(Map<String, Object> fields) {
        Integer order = DataMapper.compare(fields.get(field), value);
        return order != null && order < 0;
      }
    });
  }

  public Query whereGreaterThan(final String field, final Object value) {
    return where(new Filter() {
      @Override
      public boolean accepts(Map<String, Object> fields) {
        Integer order = DataMapper.compare(fields.get(field), value);
        return order != null && order > 0;
      }
    });
  }

  public Query whereLessThanOrEqualTo(final String field, final Object value) {
    return where(new Filter() {
      @Override
      public boolean accepts(Map<String, Object> fields) {
        Integer order = DataMapper.compare(fields.get(field), value);
        return order != null && order <= 0;
      }
    });
  }

  public Query orderBy(String field, Direction direction) {
    Query query = copy();
    query.orderFields.add(field);
    query.orderDirections.add(direction);
    return query;
  }

  /**
   * A limit of zero gives no documents and a negative one means no limit, where Firestore rejects
   * any limit that is not positive.
   */
  public Query limit(long limit) {
    Query query = copy();
    query.limit = limit;
    return query;
  }

  public Query startAfter(DocumentSnapshot snapshot) {
    Query query = copy();
    query.startAfter = snapshot;
    return query;
  }

  public Task<QuerySnapshot> get() {
    List<DocumentSnapshot> documents = firestore.run(this);
    List<DocumentChange> changes = new ArrayList<>();
    for (int i = 0; i < documents.size(); i++) {
      changes.add(new DocumentChange(DocumentChange.Type.ADDED));
    }
    // The task is already complete when returned, whereas Firestore's own query finishes later.
    return Tasks.forResult(new QuerySnapshot(documents, changes));
  }

  public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
    return firestore.listen(this, listener);
  }

  /** Orders by the orderBy fields, then by document id in the direction of the last one. */
  private Comparator<DocumentSnapshot> order() {
    return new Comparator<DocumentSnapshot>() {
      @Override
      public int compare(DocumentSnapshot a, DocumentSnapshot b) {
        boolean descending = false;
        for (int i = 0; i < orderFields.size(); i++) {
          descending = orderDirections.get(i) == Direction.DESCENDING;
          Integer order = DataMapper.compare(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
          // Values of different types count as a tie here and fall through to the next field,
          // whereas Firestore orders them by type.
          if (order != null && order != 0) {
            return descending ? -order : order;
          }
        }
        int order = a.getId().compareTo(b.getId());
        return descending ? -order : order;
      }
    };
  }

  /** Runs the query over the documents of its collection (called with the store locked). */
  List<DocumentSnapshot> run(Map<String, Map<String, Object>> documents) {
    List<DocumentSnapshot> result = new ArrayList<>();
    for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
      if (accepts(document.getValue())) {
        result.add(new DocumentSnapshot(firestore, collection, document.getKey(), document.getValue()));
      }
    }
    Comparator<DocumentSnapshot> order = order();
    Collections.sort(result, order);
    if (startAfter != null) {
      for (Iterator<DocumentSnapshot> it = result.iterator(); it.hasNext(); ) {
        if (order.compare(it.next(), startAfter) <= 0) {
          it.remove();
        }
      }
    }
    if (limit >= 0 && result.size() > limit) {
      result = new ArrayList<>(result.subList(0, (int) limit));
    }
    return result;
  }

  private boolean accepts(Map<String, Object> fields) {
    for (String field : orderFields) {
      if (!fields.containsKey(field)) {
        return false;
      }
    }
    for (Filter filter : filters) {
      if (!filter.accepts(fields)) {
        return false;
      }
    }
    return true;
  }
}
