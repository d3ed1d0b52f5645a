/*
 * Runnable whose type picks the action on its adapter: type 0 sets the pending flags to 0x200 and
 * then calls onStart, and any other type calls retryConnect.
 */
package app.dfu.adapter;

public final class AdapterTask implements Runnable {
    public final int type;
    public final DfuAdapter adapter;
    public AdapterTask(DfuAdapter adapter, int type) {
      this.type = type;
      this.adapter = adapter;
    }
    
    @Override
    public final void run() {
      switch (type) {
      default:
        // The boolean result of retryConnect is discarded here.
        adapter.retryConnect();
        return;
      
      case 0:
        final DfuAdapter dfuAdapter = adapter;
        if (dfuAdapter.pendingFlags != 0x200) {
          dfuAdapter.pendingFlags = 0x200;
        }
        dfuAdapter.onStart();
        return;
      }
    }
}
