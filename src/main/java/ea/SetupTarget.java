package ea;

/** The target a Settings applies to. */
public class SetupTarget {
}
