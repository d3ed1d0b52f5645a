// Stands in for the FreeMarker hash iteration state (shrunk into cu.ModelPair): the hash model whose
// entries are walked.
package cu;

public class ModelPair {
    public Object model;
}
