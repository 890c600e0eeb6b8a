/*
 * Builds a rule package with both a textual and a visual form, persists all three entities in one
 * transaction, then loads the package through a second EntityManager and prints its fields, its
 * textual content, its rule count and its imports.
 */
package org.ow2.jasmine.rules.manager.ejb;

import java.util.Arrays;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.ow2.jasmine.rules.manager.model.visual.Rule;

/**
 * Stores a rule package with its textual and visual forms, then reads it back and prints it.
 */
public class RulePackageExample {

    public static void main(String[] args) {
        TextualRulePackageEB textual = new TextualRulePackageEB();
        textual.setContent("package alarms;\nrule \"high load\" when Load(value > 90) then alarm(); end");
        VisualRulePackageEB visual = new VisualRulePackageEB();
        visual.getRules().addAll(Arrays.asList(new Rule(), new Rule()));
        visual.getImports().addAll(Arrays.asList("java.util.List", "java.util.Date"));
        RulePackageEB rulePackage = new RulePackageEB();
        rulePackage.setSystemName("alarms");
        rulePackage.setDisplayName("Alarms");
        rulePackage.setRuleEngineInstanceName("engine-1");
        rulePackage.setState("DEPLOYED");
        rulePackage.setDescription("Raises an alarm on high load");
        rulePackage.setTextualRulePackageEB(textual);
        rulePackage.setVisualRulePackageEB(visual);

        EntityManagerFactory emf = Persistence.createEntityManagerFactory("rules-manager");
        EntityManager em = emf.createEntityManager();
        // Both forms are persisted in the same transaction as the package; RulePackageEBTest
        // expects a package that points to an unpersisted textual form to fail on commit.
        em.getTransaction().begin();
        em.persist(textual);
        em.persist(visual);
        em.persist(rulePackage);
        em.getTransaction().commit();

        // A new EntityManager makes find read the stored package rather than return the instance
        // persisted above.
        RulePackageEB read = emf.createEntityManager().find(RulePackageEB.class, rulePackage.getId());
        // With the values set above this prints the id followed by "alarms (Alarms), DEPLOYED on
        // engine-1: Raises an alarm on high load".
        System.out.println(read.getId() + " " + read.getSystemName() + " (" + read.getDisplayName() + "), "
                + read.getState() + " on " + read.getRuleEngineInstanceName() + ": " + read.getDescription());
        System.out.println(read.getTextualRulePackageEB().getContent());
        System.out.println(read.getVisualRulePackageEB().getRules().size() + " rules, imports "
                + read.getVisualRulePackageEB().getImports());
        emf.close();
    }
}
