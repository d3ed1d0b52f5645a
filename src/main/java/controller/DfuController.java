package controller;

/** Runs one firmware update on a device. */
public abstract class DfuController {
    public abstract void stop();
}
