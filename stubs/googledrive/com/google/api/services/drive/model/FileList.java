// Stands in for the Google Drive API's FileList model: a page of a file listing, which the app
// hands on to a waiting step.
package com.google.api.services.drive.model;

public class FileList {
    public FileList() {
    }
}
