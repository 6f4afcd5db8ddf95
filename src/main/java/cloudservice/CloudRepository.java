/*
 * Holds a PrecipitationModel created with each repository but typed as Object, so callers must
 * cast it before use. kind is only stored.
 */
package cloudservice;

import cloudmodel.PrecipitationModel;

/** The cloud tool's data: model is its precipitation model. */
public final class CloudRepository {
    public final int kind;
    public final Object model = new PrecipitationModel();

    public CloudRepository(int kind) {
        this.kind = kind;
    }
}
