// Stands in for the KeepFit watch SDK's gear service, the owner of an OTA connection.
package app.gear;

public class GearService {
}
