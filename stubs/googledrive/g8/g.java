// Stands in for the Google Drive API's File model (com.google.api.services.drive.model.File,
// shrunken to g8.g): g gives the id, h the name; i, j and k set the MIME type, name and parents.
package g8;

import java.util.List;

public class g {
    public String id;
    public String name;
    public String mimeType;
    public List<String> parents;

    public String g() {
        return id;
    }

    public String h() {
        return name;
    }

    public g i(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public g j(String name) {
        this.name = name;
        return this;
    }

    public g k(List<String> parents) {
        this.parents = parents;
        return this;
    }
}
