// Stands in for an analytics event of Huawei's HA reporting kit (named haevents.HaEvent where the
// app receives it): the event the credential kit reports; the stand-in kit sends none.
package haevents;

public class HaEvent {
}
