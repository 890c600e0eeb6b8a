package org.ow2.jasmine.rules.manager.model.visual;

import java.io.Serializable;

/**
 * A Rule of a visual rule package.
 */
public class Rule implements Serializable {

    private static final long serialVersionUID = 3603043818875621407L;

}
