package ms;

/**
 * Stand-in for the pritezo FitCloud SDK's answer of the watch to an OTA step.
 */
public class OtaAck {
}
