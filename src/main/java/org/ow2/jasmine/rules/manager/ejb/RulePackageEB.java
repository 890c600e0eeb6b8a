package org.ow2.jasmine.rules.manager.ejb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A RulePackage ejb.
 */
@Entity
@Table(name = "RULE_PACKAGE")
public class RulePackageEB implements Serializable {

    private static final long serialVersionUID = 3603043818875621406L;
    private Long id;

    private String systemName;

    private String displayName;

    private String ruleEngineInstanceName;

    private String state;

    private String description;

    private TextualRulePackageEB textualRulePackageEB;
    private VisualRulePackageEB visualRulePackageEB;

    /**
     * @return the id
     */
    @Id
    @GeneratedValue(strategy= GenerationType.SEQUENCE, generator="JasmineRulepackageSeq")
    @SequenceGenerator(name="JasmineRulepackageSeq", sequenceName="JASMINE_RULE_PACKAGE_SEQ", allocationSize = 1)
    public Long getId() {
        // Stays null until the entity is persisted. Values then come from
        // JASMINE_RULE_PACKAGE_SEQ, and allocationSize 1 fetches one sequence value per insert.
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setSystemName(String name) {
        this.systemName = name;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName
     *            the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @param instanceName the ruleEngineInstanceName to set
     */
    public void setRuleEngineInstanceName(String instanceName) {
        this.ruleEngineInstanceName = instanceName;
    }

    /**
     * @return the ruleEngineInstanceName
     */
    public String getRuleEngineInstanceName() {
        return ruleEngineInstanceName;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the textualRulePackageEB
     */
    @OneToOne
    @JoinColumn(name="textualRPId")
    public TextualRulePackageEB getTextualRulePackageEB() {
        // Stored as the foreign key column textualRPId. No cascade is set, so the textual package
        // must be persisted on its own. A null reference leaves the column null.
        return textualRulePackageEB;
    }

    /**
     * @param textualRulePackageEB the textualRulePackageEB to set
     */
    public void setTextualRulePackageEB(TextualRulePackageEB textualRulePackageEB) {
        this.textualRulePackageEB = textualRulePackageEB;
    }

    /**
     * @return the visualRulePackageEB
     */
    @OneToOne
    @JoinColumn(name="visualRPId")
    public VisualRulePackageEB getVisualRulePackageEB() {
        // Stored as the foreign key column visualRPId. As with the textual package, there is no
        // cascade, so the visual package is persisted separately. A null reference leaves the
        // column null.
        return visualRulePackageEB;
    }

    /**
     * @param visualRulePackageEB the visualRulePackageEB to set
     */
    public void setVisualRulePackageEB(VisualRulePackageEB visualRulePackageEB) {
        this.visualRulePackageEB = visualRulePackageEB;
    }

}
