// Stands in for a result holder of kotlinx.coroutines under its shrunk name c1_2, as the remote
// worker step (androidx.work.multiprocess.ListenableWorkerImpl.c) reads it: a, the result's bytes
// once done; b, the failure's message when it failed.
package kotlinx.coroutines;

public class c1_2 {
    public byte[] a;
    public String b;
}
