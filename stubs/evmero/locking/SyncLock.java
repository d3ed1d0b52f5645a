// Stands in for an evmero SDK internal lock object under the shrunk name locking.SyncLock.
package locking;

public class SyncLock {
}
