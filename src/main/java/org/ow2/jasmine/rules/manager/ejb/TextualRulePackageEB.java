/*
 * JPA entity storing a rule package's text in TEXTUAL_RULE_PACKAGE; RulePackageEB links to it
 * one-to-one through its textualRPId join column.
 */
package org.ow2.jasmine.rules.manager.ejb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A Textual RulePackage ejb.
 */
@Entity
@Table(name="TEXTUAL_RULE_PACKAGE")
public class TextualRulePackageEB implements Serializable {

    private static final long serialVersionUID = 3603043818875621406L;

    /**
     * Stays null until the entity is persisted and the provider assigns it from the sequence.
     */
    private Long textualRPId;
    
    private String content;
    
    /**
     * Mapping annotations sit on getters, so JPA uses property access; allocationSize 1 takes one
     * sequence value per insert.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.SEQUENCE, generator="JasmineTextualRulepackageSeq")
    @SequenceGenerator(name="JasmineTextualRulepackageSeq", sequenceName="JASMINE_TEXTUAL_RULE_PACKAGE_SEQ", allocationSize = 1)
    public Long getTextualRPId() {
        return textualRPId;
    }
    public void setTextualRPId(Long textualRPId) {
        this.textualRPId = textualRPId;
    }

    /**
     * @return the content
     */
    @Column(length = 65536)
    public String getContent() {
        // The column is declared with length 65536 on this getter.
        return content;
    }


    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

}
