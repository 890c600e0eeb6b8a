/*
 * Round-trips rule packages through the rules-manager unit: persist commits the given entities in
 * one transaction, and read and count query through a new EntityManager afterwards. The tests
 * cover the scalar fields and consecutive ids, a long textual form, a textual form that was never
 * persisted, and a visual form with rules and imports. All tests share one factory and database.
 */
package org.ow2.jasmine.rules.manager.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.RollbackException;

import org.junit.AfterClass;
import org.junit.Test;
import org.ow2.jasmine.rules.manager.model.visual.Rule;

/**
 * Stores the entities through the rules-manager unit and reads them back through a fresh
 * EntityManager, so that each test checks what the database holds.
 */
public class RulePackageEBTest {

    /**
     * Built once for the class and closed after the last test; each helper opens its own
     * EntityManager from it.
     */
    private static final EntityManagerFactory EMF = Persistence.createEntityManagerFactory("rules-manager");

    @AfterClass
    public static void close() {
        EMF.close();
    }

    /**
     * Commits all given entities together, so when commit throws none of them is stored, as the
     * count check in refusesAnUnsavedTextualRulePackage relies on.
     */
    private static void persist(Object... entities) {
        EntityManager em = EMF.createEntityManager();
        em.getTransaction().begin();
        for (Object entity : entities) {
            em.persist(entity);
        }
        em.getTransaction().commit();
    }

    /**
     * Looks the package up by the id it got when persisted, so it must be called after persist.
     */
    private static RulePackageEB read(RulePackageEB rulePackage) {
        return EMF.createEntityManager().find(RulePackageEB.class, rulePackage.getId());
    }

    private static long count() {
        return EMF.createEntityManager().createQuery("select count(r) from RulePackageEB r", Long.class)
                .getSingleResult();
    }

    @Test
    public void storesRulePackagesWithIdsOneApart() {
        RulePackageEB rulePackage = new RulePackageEB();
        rulePackage.setSystemName("alarms");
        rulePackage.setDisplayName("Alarms");
        rulePackage.setRuleEngineInstanceName("engine-1");
        rulePackage.setState("DEPLOYED");
        rulePackage.setDescription("Raises alarms");
        RulePackageEB next = new RulePackageEB();
        persist(rulePackage, next);
        // The two packages are persisted one after the other, so the second id must be the first
        // plus one; the cast picks the long overload of assertEquals.
        assertEquals(rulePackage.getId() + 1, (long) next.getId());

        RulePackageEB read = read(rulePackage);
        assertEquals(Arrays.asList("alarms", "Alarms", "engine-1", "DEPLOYED", "Raises alarms"),
                Arrays.asList(read.getSystemName(), read.getDisplayName(), read.getRuleEngineInstanceName(),
                        read.getState(), read.getDescription()));
        assertNull(read.getTextualRulePackageEB());
    }

    @Test
    public void storesATextualRulePackage() {
        // One header line plus 100 rule lines of 50 or 52 characters makes 5196 characters, so far
        // more than a short string is checked.
        StringBuilder content = new StringBuilder("package alarms;\n");
        for (int i = 0; i < 100; i++) {
            content.append("rule \"r").append(i).append("\" when Event(value > ").append(i)
                    .append(") then alarm(); end\n");
        }
        TextualRulePackageEB textual = new TextualRulePackageEB();
        textual.setContent(content.toString());
        RulePackageEB rulePackage = new RulePackageEB();
        rulePackage.setTextualRulePackageEB(textual);
        persist(textual, rulePackage);
        assertEquals(content.toString(), read(rulePackage).getTextualRulePackageEB().getContent());
    }

    @Test
    public void refusesAnUnsavedTextualRulePackage() {
        // Other tests may already have stored packages, so the count is compared with this value
        // rather than with zero.
        long before = count();
        RulePackageEB rulePackage = new RulePackageEB();
        rulePackage.setTextualRulePackageEB(new TextualRulePackageEB());
        // The textual form is never persisted, so the commit is expected to fail and roll back.
        assertThrows(RollbackException.class, () -> persist(rulePackage));
        assertEquals(before, count());
    }

    @Test
    public void storesAVisualRulePackage() {
        List<String> imports = Arrays.asList("java.util.List", "java.util.Date");
        VisualRulePackageEB visual = new VisualRulePackageEB();
        visual.getRules().addAll(Arrays.asList(new Rule(), new Rule()));
        visual.getImports().addAll(imports);
        RulePackageEB rulePackage = new RulePackageEB();
        rulePackage.setVisualRulePackageEB(visual);
        persist(visual, rulePackage);

        VisualRulePackageEB read = read(rulePackage).getVisualRulePackageEB();
        assertEquals(2, read.getRules().size());
        // The expected value is a List, so the imports must come back in the order they were
        // added.
        assertEquals(imports, read.getImports());
    }
}
