package com.tortazo.threatmetrix.checks;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import r.StringTable;

public class TaskHandle extends Thread {
    private Context context;
    private int taskId;
    private long threadId;
    private String className;
    private String methodName;
    private String argument;
    // Operands of the arithmetic checks spread through this class.
    public static int modulus = 2;
    public static int factorA;
    public static int factorB;
    public static int expectedRemainder;

    static {
        // Runs once when the class is initialized, so it always precedes the table lookup in the
        // constructor.
        StringTable.init(TaskHandle.class, 736);
    }

    /**
     * argument starts with a value from the string table. context stays null until setContext is
     * called.
     */
    public TaskHandle(int taskId, String className, String methodName) {
        this.taskId = taskId;
        this.className = className;
        this.methodName = methodName;
        this.argument = StringTable.lookup(16916);
    }

    public static int two() {
        return 2;
    }

    public static int twentyFour() {
        return 24;
    }

    private void runTask() {
        try {
            String empty = StringTable.lookup(16917);
            // 0: the task ran through, 1: the invoked method threw, 2: any other exception
            int outcome = 0;
            try {
                try {
                    // The thread id is taken from the thread actually running this method. If
                    // runTask is called directly rather than from run(), it is the caller's
                    // thread.
                    this.threadId = Thread.currentThread().getId();
                    int currentId = this.taskId;
                    Class<?> idClass = Class.forName(StringDecoder.decode(StringTable.lookup(16918), (char) (KeyProviderA.value() ^ 0x67e1ea24), (char) (KeyProviderA.value() ^ 0x67e1ea65)));
                    char idMethodKey1 = (char) (KeyMaskProviderD.mask() ^ 0x437a9024);
                    char idMethodKey2 = (char) (KeyProviderA.value() ^ 0x67e1ea64);
                    String idMethodName = StringDecoder.decode(StringTable.lookup(16919), idMethodKey1, idMethodKey2);
                    Class[] idParameterTypes = new Class[1];
                    idParameterTypes[0] = int.class;
                    Method idMethod = idClass.getMethod(idMethodName, idParameterTypes);
                    Object[] idArgs = new Object[1];
                    idArgs[0] = currentId;
                    Object idResult;
                    try {
                        idResult = idMethod.invoke(null, idArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps so that the target's own exception propagates, rather than the
                        // reflection wrapper. The same pattern follows every reflective call in
                        // this class.
                        throw e.getCause();
                    }
                    // A null result throws NullPointerException on unboxing. A result that is not
                    // an Integer throws ClassCastException. Both end as outcome 2.
                    int newId = (Integer) idResult;
                    // taskId is overwritten in stages: first by this result, then by the second
                    // call's result, then in whichever closing branch runs. The later calls always
                    // see the latest value.
                    this.taskId = newId;
                    long currentThreadId = this.threadId;
                    Class<?> startClass = Class.forName(StringDecoder.decode(StringTable.lookup(16920), (char) (KeyProviderC.key() ^ 0x4aa716a8), (char) (KeyProviderA.value() ^ 0x67e1ea68)));
                    char startMethodKey1 = (char) (KeyMaskProviderD.mask() ^ 0x437a9045);
                    char startMethodKey2 = (char) (KeyProviderC.key() ^ 0x4aa71655);
                    String startMethodName = StringDecoder.decode(StringTable.lookup(16921), startMethodKey1, startMethodKey2);
                    Class[] startParameterTypes = new Class[2];
                    startParameterTypes[0] = int.class;
                    startParameterTypes[1] = long.class;
                    Method startMethod = startClass.getMethod(startMethodName, startParameterTypes);
                    Object[] startArgs = new Object[2];
                    startArgs[0] = newId;
                    startArgs[1] = currentThreadId;
                    Object startResult;
                    try {
                        startResult = startMethod.invoke(null, startArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int startedId = (Integer) startResult;
                    // The product (factorB + factorA) * factorA is int arithmetic and may wrap.
                    // With a positive modulus, Java's % gives a result in (-modulus, modulus) with
                    // the sign of the product. For example, factorA 3, factorB 5 and modulus 7
                    // give 24 % 7 = 3.
                    if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                        Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16922), (char) (KeyProviderA.value() ^ 0x67e1ea29), (char) (KeyProviderA.value() ^ 0x67e1eab1), (char) (KeyProviderA.value() ^ 0x67e1ea6e)));
                        char factorMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa7162a);
                        char factorMethodKey2 = (char) (KeyProviderA.value() ^ 0x67e1ea2f);
                        char factorMethodKey3 = (char) (KeyMaskProviderD.mask() ^ 0x437a905f);
                        Method factorMethod = factorClass.getMethod(StringDecoder.decode(StringTable.lookup(16923), factorMethodKey1, factorMethodKey2, factorMethodKey3), new Class[0]);
                        Object[] factorArgs = new Object[0];
                        Object factorResult;
                        try {
                            factorResult = factorMethod.invoke(null, factorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        factorA = (Integer) factorResult;
                        expectedRemainder = 53;
                    }
                    this.taskId = startedId;
                    Class<?> taskClass = Class.forName(StringDecoder.decode(StringTable.lookup(16924), (char) (KeyMaskProviderD.mask() ^ 0x437a9084), (char) (KeyProviderC.key() ^ 0x4aa7165e)));
                    char taskMethodKey = (char) (KeyProviderA.value() ^ 0x67e1ea1c);
                    Method taskMethod = taskClass.getDeclaredMethod(StringDecoder.decode(StringTable.lookup(16925), taskMethodKey, (char) (KeyProviderC.key() ^ 0x4aa71652)), new Class[0]);
                    Object[] taskArgs = new Object[0];
                    try {
                        // This is invoked on this instance with no arguments, and it may be
                        // private, hence getDeclaredMethod. An exception it throws arrives wrapped
                        // and is unwrapped once before reaching the handlers below.
                        taskMethod.invoke(this, taskArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reached only if every call above returned normally. After a failure,
                    // className and methodName keep their old values.
                    this.className = empty;
                    this.methodName = empty;
                } catch (InvocationTargetException failure) {
                    outcome = 1;
                    Throwable targetException = failure.getTargetException();
                    Class<?> errorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16934), (char) (KeyProviderC.key() ^ 0x4aa716e0), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e362), (char) (KeyProviderA.value() ^ 0x67e1ea6e)));
                    char errorMethodKey1 = (char) (KeyMaskProviderD.mask() ^ 0x437a90e2);
                    char errorMethodKey2 = (char) (KeyMaskProviderD.mask() ^ 0x437a9055);
                    char errorMethodKey3 = (char) (KeyProviderA.value() ^ 0x67e1ea69);
                    String errorMethodName = StringDecoder.decode(StringTable.lookup(16935), errorMethodKey1, errorMethodKey2, errorMethodKey3);
                    Class[] errorParameterTypes = new Class[1];
                    char errorTypeKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e32e);
                    char errorTypeKey2 = (char) (KeyMaskProviderD.mask() ^ 0x437a908f);
                    errorParameterTypes[0] = Class.forName(StringDecoder.decode(StringTable.lookup(16936), errorTypeKey1, errorTypeKey2, (char) (KeyProviderC.key() ^ 0x4aa71652)));
                    Method errorMethod = errorClass.getMethod(errorMethodName, errorParameterTypes);
                    Object[] errorArgs = new Object[1];
                    errorArgs[0] = targetException;
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    outcome = 2;
                }
            } catch (Throwable th) {
                Object[] releaseArgs = new Object[2];
                releaseArgs[0] = this.taskId;
                releaseArgs[1] = this.threadId;
                Class<?> releaseClass = Class.forName(StringDecoder.decode(StringTable.lookup(16945), (char) (KeyProviderC.key() ^ 0x4aa71694), (char) (KeyProviderC.key() ^ 0x4aa71654)));
                char releaseMethodKey1 = (char) (KeyProviderA.value() ^ 0x67e1ea40);
                char releaseMethodKey2 = (char) (KeyProviderA.value() ^ 0x67e1ea6d);
                String releaseMethodName = StringDecoder.decode(StringTable.lookup(16946), releaseMethodKey1, releaseMethodKey2);
                Class[] releaseParameterTypes = new Class[2];
                releaseParameterTypes[0] = int.class;
                releaseParameterTypes[1] = long.class;
                Method releaseMethod = releaseClass.getMethod(releaseMethodName, releaseParameterTypes);
                Object releaseResult;
                try {
                    releaseResult = releaseMethod.invoke(null, releaseArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The int result is stored in taskId first and then widened to long. The value
                // passed to the long method below is always the value just stored.
                long released = this.taskId = (Integer) releaseResult;
                Class<?> completeClass = Class.forName(StringDecoder.decode(StringTable.lookup(16947), (char) (KeyProviderC.key() ^ 0x4aa7167f), (char) (KeyProviderA.value() ^ 0x67e1ea2a), (char) (KeyProviderC.key() ^ 0x4aa71652)));
                char completeMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3db);
                char completeMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e302);
                Method completeMethod = completeClass.getMethod(StringDecoder.decode(StringTable.lookup(16948), completeMethodKey1, completeMethodKey2), long.class);
                Object[] completeArgs = new Object[1];
                completeArgs[0] = released;
                try {
                    completeMethod.invoke(null, completeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw th;
            }
            // Exactly one of the three closing branches runs for a normal exit. Each one passes
            // the current taskId and threadId to a method(int, long), stores its int result as
            // taskId and hands it on as a long.
            if (outcome == 1) {
                Object[] releaseArgs = new Object[2];
                releaseArgs[0] = this.taskId;
                releaseArgs[1] = this.threadId;
                Class<?> releaseClass = Class.forName(StringDecoder.decode(StringTable.lookup(16937), (char) (KeyProviderA.value() ^ 0x67e1eae2), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e389), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e304)));
                char releaseMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3fe);
                char releaseMethodKey2 = (char) (KeyProviderA.value() ^ 0x67e1ea6e);
                String releaseMethodName = StringDecoder.decode(StringTable.lookup(16938), releaseMethodKey1, releaseMethodKey2);
                Class[] releaseParameterTypes = new Class[2];
                releaseParameterTypes[0] = int.class;
                releaseParameterTypes[1] = long.class;
                Method releaseMethod = releaseClass.getMethod(releaseMethodName, releaseParameterTypes);
                Object releaseResult;
                try {
                    releaseResult = releaseMethod.invoke(null, releaseArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long released = this.taskId = (Integer) releaseResult;
                if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                    Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16939), (char) (KeyProviderC.key() ^ 0x4aa71660), (char) (KeyProviderC.key() ^ 0x4aa71654)));
                    char factorMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa71692);
                    char factorMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e305);
                    Method factorMethod = factorClass.getMethod(StringDecoder.decode(StringTable.lookup(16940), factorMethodKey1, factorMethodKey2), new Class[0]);
                    Object[] factorArgs = new Object[0];
                    Object factorResult;
                    try {
                        factorResult = factorMethod.invoke(null, factorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    factorA = (Integer) factorResult;
                    Class<?> remainderClass = Class.forName(StringDecoder.decode(StringTable.lookup(16941), (char) (KeyMaskProviderD.mask() ^ 0x437a9052), (char) (KeyProviderC.key() ^ 0x4aa71653)));
                    char remainderMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa716c2);
                    char remainderMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e342);
                    char remainderMethodKey3 = (char) (KeyProviderA.value() ^ 0x67e1ea6a);
                    Method remainderMethod = remainderClass.getMethod(StringDecoder.decode(StringTable.lookup(16942), remainderMethodKey1, remainderMethodKey2, remainderMethodKey3), new Class[0]);
                    Object[] remainderArgs = new Object[0];
                    Object remainderResult;
                    try {
                        remainderResult = remainderMethod.invoke(null, remainderArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expectedRemainder = (Integer) remainderResult;
                }
                Class<?> completeClass = Class.forName(StringDecoder.decode(StringTable.lookup(16943), (char) (KeyProviderC.key() ^ 0x4aa716c7), (char) (KeyProviderA.value() ^ 0x67e1ea65)));
                char completeMethodKey1 = (char) (KeyProviderA.value() ^ 0x67e1eaa8);
                char completeMethodKey2 = (char) (KeyMaskProviderD.mask() ^ 0x437a90ec);
                Method completeMethod = completeClass.getMethod(StringDecoder.decode(StringTable.lookup(16944), completeMethodKey1, completeMethodKey2, (char) (KeyProviderA.value() ^ 0x67e1ea6c)), long.class);
                Object[] completeArgs = new Object[1];
                completeArgs[0] = released;
                try {
                    completeMethod.invoke(null, completeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else if (outcome == 2) {
                Object[] releaseArgs = new Object[2];
                releaseArgs[0] = this.taskId;
                releaseArgs[1] = this.threadId;
                Class<?> releaseClass = Class.forName(StringDecoder.decode(StringTable.lookup(16930), (char) (KeyProviderA.value() ^ 0x67e1ea8c), (char) (KeyMaskProviderD.mask() ^ 0x437a905f)));
                char releaseMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa71663);
                char releaseMethodKey2 = (char) (KeyProviderC.key() ^ 0x4aa7161c);
                char releaseMethodKey3 = (char) (KeyProviderC.key() ^ 0x4aa71651);
                String releaseMethodName = StringDecoder.decode(StringTable.lookup(16931), releaseMethodKey1, releaseMethodKey2, releaseMethodKey3);
                Class[] releaseParameterTypes = new Class[2];
                releaseParameterTypes[0] = int.class;
                releaseParameterTypes[1] = long.class;
                Method releaseMethod = releaseClass.getMethod(releaseMethodName, releaseParameterTypes);
                Object releaseResult;
                try {
                    releaseResult = releaseMethod.invoke(null, releaseArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long released = this.taskId = (Integer) releaseResult;
                Class<?> completeClass = Class.forName(StringDecoder.decode(StringTable.lookup(16932), (char) (KeyProviderA.value() ^ 0x67e1eadb), (char) (KeyProviderC.key() ^ 0x4aa71652)));
                char completeMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e342);
                char completeMethodKey2 = (char) (KeyProviderC.key() ^ 0x4aa71652);
                Method completeMethod = completeClass.getMethod(StringDecoder.decode(StringTable.lookup(16933), completeMethodKey1, completeMethodKey2), long.class);
                Object[] completeArgs = new Object[1];
                completeArgs[0] = released;
                try {
                    completeMethod.invoke(null, completeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                Object[] releaseArgs = new Object[2];
                releaseArgs[0] = this.taskId;
                releaseArgs[1] = this.threadId;
                Class<?> releaseClass = Class.forName(StringDecoder.decode(StringTable.lookup(16926), (char) (KeyProviderA.value() ^ 0x67e1ea4d), (char) (KeyMaskProviderD.mask() ^ 0x437a905f)));
                char releaseMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3f0);
                char releaseMethodKey2 = (char) (KeyMaskProviderD.mask() ^ 0x437a904a);
                char releaseMethodKey3 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e300);
                Method releaseMethod = releaseClass.getMethod(StringDecoder.decode(StringTable.lookup(16927), releaseMethodKey1, releaseMethodKey2, releaseMethodKey3), int.class, long.class);
                Object releaseResult;
                try {
                    releaseResult = releaseMethod.invoke(null, releaseArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long released = this.taskId = (Integer) releaseResult;
                Class<?> completeClass = Class.forName(StringDecoder.decode(StringTable.lookup(16928), (char) (KeyProviderC.key() ^ 0x4aa71689), (char) (KeyMaskProviderD.mask() ^ 0x437a905c)));
                char completeMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa71602);
                char completeMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e37b);
                char completeMethodKey3 = (char) (KeyProviderC.key() ^ 0x4aa71650);
                Method completeMethod = completeClass.getMethod(StringDecoder.decode(StringTable.lookup(16929), completeMethodKey1, completeMethodKey2, completeMethodKey3), long.class);
                Object[] completeArgs = new Object[1];
                completeArgs[0] = released;
                try {
                    completeMethod.invoke(null, completeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Choice of target: with a context set, a public static method(Context) is called. Otherwise,
     * a non-empty argument selects method(String). Otherwise the public static no-arg method is
     * called. All three are invoked with a null receiver, so the target must be static.
     */
    private void invokeContextMethod() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        try {
            Class<?> targetClass = Class.forName(this.className);
            if (this.context != null) {
                String name = this.methodName;
                if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                    factorA = 67;
                    expectedRemainder = 80;
                }
                // getMethod matches the parameter type exactly and finds public methods only. A
                // method taking a subtype of Context, or a non-public one, gives
                // NoSuchMethodException.
                Method contextMethod = targetClass.getMethod(name, Context.class);
                // This tests the same product as the check above, but against zero rather than
                // expectedRemainder.
                if (((factorA * (factorB + factorA)) % modulus) != 0) {
                    Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16949), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e30a), (char) (KeyMaskProviderD.mask() ^ 0x437a905f)));
                    char factorMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e314);
                    char factorMethodKey2 = (char) (KeyMaskProviderD.mask() ^ 0x437a9059);
                    Method factorMethod = factorClass.getMethod(StringDecoder.decode(StringTable.lookup(16950), factorMethodKey1, factorMethodKey2), new Class[0]);
                    Object[] factorArgs = new Object[0];
                    Object factorResult;
                    try {
                        factorResult = factorMethod.invoke(null, factorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    factorA = (Integer) factorResult;
                    expectedRemainder = 42;
                }
                Object[] contextArgs = new Object[1];
                contextArgs[0] = this.context;
                // An exception thrown by the target is left wrapped in InvocationTargetException
                // here. It leaves this method unchanged through sneakyThrow.
                contextMethod.invoke(null, contextArgs);
                return;
            }
            // If argument was set to null and no context is set, this throws NullPointerException.
            if (!this.argument.isEmpty()) {
                Object[] argumentArgs = new Object[1];
                argumentArgs[0] = this.argument;
                targetClass.getMethod(this.methodName, String.class).invoke(null, argumentArgs);
                return;
            }
            // Reached only when context is null and argument is empty. A missing no-arg method
            // gives NoSuchMethodException.
            targetClass.getMethod(this.methodName).invoke(null, new Object[0]);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                factorA = 73;
                Class<?> remainderClass = Class.forName(StringDecoder.decode(StringTable.lookup(16951), (char) (KeyMaskProviderD.mask() ^ 0x437a90c8), (char) (KeyProviderC.key() ^ 0x4aa71654)));
                char remainderMethodKey1 = (char) (KeyMaskProviderD.mask() ^ 0x437a9081);
                char remainderMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e304);
                Method remainderMethod = remainderClass.getMethod(StringDecoder.decode(StringTable.lookup(16952), remainderMethodKey1, remainderMethodKey2), new Class[0]);
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderMethod.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) remainderResult;
            }
            // This is evaluated after the block above, so it sees any values that block just
            // wrote.
            if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16953), (char) (KeyProviderC.key() ^ 0x4aa716f6), (char) (KeyProviderA.value() ^ 0x67e1ea6d)));
                char factorMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e38c);
                char factorMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3ad);
                Method factorMethod = factorClass.getMethod(StringDecoder.decode(StringTable.lookup(16954), factorMethodKey1, factorMethodKey2, (char) (KeyProviderA.value() ^ 0x67e1ea6e)), new Class[0]);
                Object[] factorArgs = new Object[0];
                Object factorResult;
                try {
                    factorResult = factorMethod.invoke(null, factorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                factorA = (Integer) factorResult;
                expectedRemainder = 37;
            }
            Class<?> taskClass = Class.forName(StringDecoder.decode(StringTable.lookup(16955), (char) (KeyProviderA.value() ^ 0x67e1ea64), (char) (KeyProviderA.value() ^ 0x67e1ea49), (char) (KeyProviderA.value() ^ 0x67e1ea6b)));
            char taskMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa71600);
            char taskMethodKey2 = (char) (KeyProviderA.value() ^ 0x67e1ea26);
            char taskMethodKey3 = (char) (KeyProviderA.value() ^ 0x67e1ea6c);
            // A no-arg method declared on the named class is invoked on this instance. It may be
            // private.
            Method taskMethod = taskClass.getDeclaredMethod(StringDecoder.decode(StringTable.lookup(16956), taskMethodKey1, taskMethodKey2, taskMethodKey3), new Class[0]);
            Object[] taskArgs = new Object[0];
            try {
                taskMethod.invoke(this, taskArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The field is assigned only after both checks finish. If any reflective call in them throws,
     * argument keeps its previous value and the throwable propagates unchecked.
     */
    public void setArgument(String argument) {
        try {
            int currentFactor = factorA;
            // The product is taken from the factorA value read just above. A concurrent write to
            // factorA before the divisor test does not change it.
            int product = currentFactor * (factorB + currentFactor);
            Class<?> divisorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16957), (char) (KeyProviderA.value() ^ 0x67e1eabf), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e321), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e300)));
            char divisorKey = (char) (KeyMaskProviderD.mask() ^ 0x437a9020);
            char divisorMask = (char) (KeyMaskProviderD.mask() ^ 0x437a905c);
            Method divisorMethod = divisorClass.getMethod(StringDecoder.decode(StringTable.lookup(16958), divisorKey, divisorMask), new Class[0]);
            Object divisor;
            try {
                // The divisor comes from a reflective call each time. A zero result makes the %
                // below throw ArithmeticException, and a null result throws NullPointerException
                // on unboxing.
                divisor = divisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % (Integer) divisor != 0) {
                Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16959), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e34f), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e300)));
                char factorMethodKey1 = (char) (KeyMaskProviderD.mask() ^ 0x437a90f9);
                char factorMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3d5);
                Method factorMethod = factorClass.getMethod(StringDecoder.decode(StringTable.lookup(16960), factorMethodKey1, factorMethodKey2, (char) (KeyProviderA.value() ^ 0x67e1ea69)), new Class[0]);
                Object[] factorArgs = new Object[0];
                Object factorResult;
                try {
                    factorResult = factorMethod.invoke(null, factorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                factorA = (Integer) factorResult;
                Class<?> remainderClass = Class.forName(StringDecoder.decode(StringTable.lookup(16961), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3f1), (char) (KeyProviderC.key() ^ 0x4aa71656)));
                char remainderMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e32a);
                char remainderMethodKey2 = (char) (KeyProviderA.value() ^ 0x67e1ea69);
                char remainderMethodKey3 = (char) (KeyProviderC.key() ^ 0x4aa71657);
                Method remainderMethod = remainderClass.getMethod(StringDecoder.decode(StringTable.lookup(16962), remainderMethodKey1, remainderMethodKey2, remainderMethodKey3), new Class[0]);
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderMethod.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) remainderResult;
            }
            // This re-reads factorA, which the branch above may have rewritten. Unlike the
            // divisor test, it divides by modulus.
            if (((factorA * (factorB + factorA)) % modulus) != 0) {
                factorA = 16;
                Class<?> remainderClass = Class.forName(StringDecoder.decode(StringTable.lookup(16963), (char) (KeyProviderA.value() ^ 0x67e1eaed), (char) (KeyMaskProviderD.mask() ^ 0x437a9007), (char) (KeyMaskProviderD.mask() ^ 0x437a9058)));
                char remainderMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa716e6);
                char remainderMethodKey2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e303);
                Method remainderMethod = remainderClass.getMethod(StringDecoder.decode(StringTable.lookup(16964), remainderMethodKey1, remainderMethodKey2), new Class[0]);
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderMethod.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) remainderResult;
            }
            this.argument = argument;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * As with setArgument, context is assigned only after the check completes, and a failure
     * leaves the old context in place.
     */
    public void setContext(Context context) {
        try {
            // Local copies keep the operands fixed for both comparisons below, even if another
            // thread writes the statics in between.
            int currentFactorA = factorA;
            int currentFactorB = factorB;
            int currentModulus = modulus;
            int remainder = (currentFactorA + currentFactorB) * currentFactorA % currentModulus;
            int expected = expectedRemainder;
            if (remainder != expected) {
                if (((currentFactorB + currentFactorA) * currentFactorA) % currentModulus != expected) {
                    factorA = 71;
                    expectedRemainder = 63;
                }
                Class<?> factorClass = Class.forName(StringDecoder.decode(StringTable.lookup(16965), (char) (KeyProviderA.value() ^ 0x67e1ea1f), (char) (KeyProviderA.value() ^ 0x67e1ea68)));
                char factorMethodKey1 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e337);
                char factorMethodKey2 = (char) (KeyProviderC.key() ^ 0x4aa71654);
                Method factorMethod = factorClass.getMethod(StringDecoder.decode(StringTable.lookup(16966), factorMethodKey1, factorMethodKey2), new Class[0]);
                Object[] factorArgs = new Object[0];
                Object factorResult;
                try {
                    factorResult = factorMethod.invoke(null, factorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                factorA = (Integer) factorResult;
                Class<?> remainderClass = Class.forName(StringDecoder.decode(StringTable.lookup(16967), (char) (KeyProviderA.value() ^ 0x67e1eac2), (char) (KeyProviderA.value() ^ 0x67e1ea5f), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e303)));
                char remainderMethodKey1 = (char) (KeyProviderC.key() ^ 0x4aa71673);
                char remainderMethodKey2 = (char) (KeyMaskProviderD.mask() ^ 0x437a905e);
                Method remainderMethod = remainderClass.getMethod(StringDecoder.decode(StringTable.lookup(16968), remainderMethodKey1, remainderMethodKey2), new Class[0]);
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderMethod.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) remainderResult;
            }
            this.context = context;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
