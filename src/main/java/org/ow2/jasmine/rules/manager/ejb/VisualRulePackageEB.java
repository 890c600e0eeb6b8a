package org.ow2.jasmine.rules.manager.ejb;

import java.io.Serializable;
import java.util.ArrayList;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.ow2.jasmine.rules.manager.model.visual.Rule;

/**
 * A Visual RulePackage ejb.
 */
@Entity
@Table(name = "VISUAL_RULE_PACKAGE")
public class VisualRulePackageEB  implements Serializable {

    private static final long serialVersionUID = 3603043818875621406L;
    
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private int visualRPId;
    
    /** The rules defined in the rule package. */
    private ArrayList<Rule> rules;
    
    /** The imports defined in the rule package. */
    private ArrayList<String> imports;
    
    /**
     * Creates an empty {@link VisualRulePackageEB}.
     */
    public VisualRulePackageEB() {
        // Both lists start empty, so a new instance never returns null. The setters can still
        // store null.
        this.rules = new ArrayList<Rule>();
        this.imports = new ArrayList<String>();
    }

    /**
     * @return the visualRPId
     */
    public int getVisualRPId() {
        return visualRPId;
    }

    /**
     * @return the rules
     */
    public ArrayList<Rule> getRules() {
        // This returns the stored list itself, so callers that change it change the entity.
        return rules;
    }

    /**
     * @param rules the rules to set
     */
    public void setRules(ArrayList<Rule> rules) {
        this.rules = rules;
    }
    
    /**
     * @param imports the imports to set
     */
    public void setImports(ArrayList<String> imports) {
        this.imports = imports;
    }
    /**
     * @return the imports
     */
    public ArrayList<String> getImports() {
        return imports;
    }
    
}
