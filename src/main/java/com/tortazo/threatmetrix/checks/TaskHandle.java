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
                    Class<?> cls = Class.forName(StringDecoder.decode(StringTable.lookup(16918), (char) (KeyProviderA.value() ^ 0x67e1ea24), (char) (KeyProviderA.value() ^ 0x67e1ea65)));
                    char c = (char) (KeyMaskProviderD.mask() ^ 0x437a9024);
                    char c2 = (char) (KeyProviderA.value() ^ 0x67e1ea64);
                    String decode = StringDecoder.decode(StringTable.lookup(16919), c, c2);
                    Class[] clsArr = new Class[1];
                    clsArr[0] = int.class;
                    Method method = cls.getMethod(decode, clsArr);
                    Object[] objArr = new Object[1];
                    objArr[0] = currentId;
                    Object invoke;
                    try {
                        invoke = method.invoke(null, objArr);
                    } catch (InvocationTargetException e) {
                        // Unwraps so that the target's own exception propagates, rather than the
                        // reflection wrapper. The same pattern follows every reflective call in
                        // this class.
                        throw e.getCause();
                    }
                    // A null result throws NullPointerException on unboxing. A result that is not
                    // an Integer throws ClassCastException. Both end as outcome 2.
                    int intValue = (Integer) invoke;
                    // taskId is overwritten in stages: first by this result, then by the second
                    // call's result, then in whichever closing branch runs. The later calls always
                    // see the latest value.
                    this.taskId = intValue;
                    long currentThreadId = this.threadId;
                    Class<?> cls2 = Class.forName(StringDecoder.decode(StringTable.lookup(16920), (char) (KeyProviderC.key() ^ 0x4aa716a8), (char) (KeyProviderA.value() ^ 0x67e1ea68)));
                    char c3 = (char) (KeyMaskProviderD.mask() ^ 0x437a9045);
                    char c4 = (char) (KeyProviderC.key() ^ 0x4aa71655);
                    String decode2 = StringDecoder.decode(StringTable.lookup(16921), c3, c4);
                    Class[] clsArr2 = new Class[2];
                    clsArr2[0] = int.class;
                    clsArr2[1] = long.class;
                    Method method2 = cls2.getMethod(decode2, clsArr2);
                    Object[] objArr2 = new Object[2];
                    objArr2[0] = intValue;
                    objArr2[1] = currentThreadId;
                    Object invoke2;
                    try {
                        invoke2 = method2.invoke(null, objArr2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int intValue2 = (Integer) invoke2;
                    // The product (factorB + factorA) * factorA is int arithmetic and may wrap.
                    // With a positive modulus, Java's % gives a result in (-modulus, modulus) with
                    // the sign of the product. For example, factorA 3, factorB 5 and modulus 7
                    // give 24 % 7 = 3.
                    if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                        Class<?> cls3 = Class.forName(StringDecoder.decode(StringTable.lookup(16922), (char) (KeyProviderA.value() ^ 0x67e1ea29), (char) (KeyProviderA.value() ^ 0x67e1eab1), (char) (KeyProviderA.value() ^ 0x67e1ea6e)));
                        char c5 = (char) (KeyProviderC.key() ^ 0x4aa7162a);
                        char c6 = (char) (KeyProviderA.value() ^ 0x67e1ea2f);
                        char c7 = (char) (KeyMaskProviderD.mask() ^ 0x437a905f);
                        Method method3 = cls3.getMethod(StringDecoder.decode(StringTable.lookup(16923), c5, c6, c7), new Class[0]);
                        Object[] objArr3 = new Object[0];
                        Object invoke3;
                        try {
                            invoke3 = method3.invoke(null, objArr3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        factorA = (Integer) invoke3;
                        expectedRemainder = 53;
                    }
                    this.taskId = intValue2;
                    Class<?> cls4 = Class.forName(StringDecoder.decode(StringTable.lookup(16924), (char) (KeyMaskProviderD.mask() ^ 0x437a9084), (char) (KeyProviderC.key() ^ 0x4aa7165e)));
                    char c8 = (char) (KeyProviderA.value() ^ 0x67e1ea1c);
                    Method declaredMethod = cls4.getDeclaredMethod(StringDecoder.decode(StringTable.lookup(16925), c8, (char) (KeyProviderC.key() ^ 0x4aa71652)), new Class[0]);
                    Object[] objArr4 = new Object[0];
                    try {
                        // This is invoked on this instance with no arguments, and it may be
                        // private, hence getDeclaredMethod. An exception it throws arrives wrapped
                        // and is unwrapped once before reaching the handlers below.
                        declaredMethod.invoke(this, objArr4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reached only if every call above returned normally. After a failure,
                    // className and methodName keep their old values.
                    this.className = empty;
                    this.methodName = empty;
                } catch (InvocationTargetException e5) {
                    outcome = 1;
                    Throwable targetException = e5.getTargetException();
                    Class<?> cls7 = Class.forName(StringDecoder.decode(StringTable.lookup(16934), (char) (KeyProviderC.key() ^ 0x4aa716e0), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e362), (char) (KeyProviderA.value() ^ 0x67e1ea6e)));
                    char c15 = (char) (KeyMaskProviderD.mask() ^ 0x437a90e2);
                    char c16 = (char) (KeyMaskProviderD.mask() ^ 0x437a9055);
                    char c17 = (char) (KeyProviderA.value() ^ 0x67e1ea69);
                    String decode3 = StringDecoder.decode(StringTable.lookup(16935), c15, c16, c17);
                    Class[] clsArr3 = new Class[1];
                    char c18 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e32e);
                    char c19 = (char) (KeyMaskProviderD.mask() ^ 0x437a908f);
                    clsArr3[0] = Class.forName(StringDecoder.decode(StringTable.lookup(16936), c18, c19, (char) (KeyProviderC.key() ^ 0x4aa71652)));
                    Method method6 = cls7.getMethod(decode3, clsArr3);
                    Object[] objArr10 = new Object[1];
                    objArr10[0] = targetException;
                    try {
                        method6.invoke(null, objArr10);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e21) {
                    outcome = 2;
                }
            } catch (Throwable th) {
                Object[] objArr16 = new Object[2];
                objArr16[0] = this.taskId;
                objArr16[1] = this.threadId;
                Class<?> cls15 = Class.forName(StringDecoder.decode(StringTable.lookup(16945), (char) (KeyProviderC.key() ^ 0x4aa71694), (char) (KeyProviderC.key() ^ 0x4aa71654)));
                char c36 = (char) (KeyProviderA.value() ^ 0x67e1ea40);
                char c37 = (char) (KeyProviderA.value() ^ 0x67e1ea6d);
                String decode5 = StringDecoder.decode(StringTable.lookup(16946), c36, c37);
                Class[] clsArr6 = new Class[2];
                clsArr6[0] = int.class;
                clsArr6[1] = long.class;
                Method method14 = cls15.getMethod(decode5, clsArr6);
                Object invoke11;
                try {
                    invoke11 = method14.invoke(null, objArr16);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The int result is stored in taskId first and then widened to long. The value
                // passed to the long method below is always the value just stored.
                long released = this.taskId = (Integer) invoke11;
                Class<?> cls13 = Class.forName(StringDecoder.decode(StringTable.lookup(16947), (char) (KeyProviderC.key() ^ 0x4aa7167f), (char) (KeyProviderA.value() ^ 0x67e1ea2a), (char) (KeyProviderC.key() ^ 0x4aa71652)));
                char c32 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3db);
                char c33 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e302);
                Method method12 = cls13.getMethod(StringDecoder.decode(StringTable.lookup(16948), c32, c33), long.class);
                Object[] objArr18 = new Object[1];
                objArr18[0] = released;
                try {
                    method12.invoke(null, objArr18);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw th;
            }
            // Exactly one of the three closing branches runs for a normal exit. Each one passes
            // the current taskId and threadId to a method(int, long), stores its int result as
            // taskId and hands it on as a long.
            if (outcome == 1) {
                Object[] objArr11 = new Object[2];
                objArr11[0] = this.taskId;
                objArr11[1] = this.threadId;
                Class<?> cls12 = Class.forName(StringDecoder.decode(StringTable.lookup(16937), (char) (KeyProviderA.value() ^ 0x67e1eae2), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e389), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e304)));
                char c30 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3fe);
                char c31 = (char) (KeyProviderA.value() ^ 0x67e1ea6e);
                String decode4 = StringDecoder.decode(StringTable.lookup(16938), c30, c31);
                Class[] clsArr5 = new Class[2];
                clsArr5[0] = int.class;
                clsArr5[1] = long.class;
                Method method11 = cls12.getMethod(decode4, clsArr5);
                Object invoke8;
                try {
                    invoke8 = method11.invoke(null, objArr11);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long released = this.taskId = (Integer) invoke8;
                if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                    Class<?> cls9 = Class.forName(StringDecoder.decode(StringTable.lookup(16939), (char) (KeyProviderC.key() ^ 0x4aa71660), (char) (KeyProviderC.key() ^ 0x4aa71654)));
                    char c23 = (char) (KeyProviderC.key() ^ 0x4aa71692);
                    char c24 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e305);
                    Method method8 = cls9.getMethod(StringDecoder.decode(StringTable.lookup(16940), c23, c24), new Class[0]);
                    Object[] objArr13 = new Object[0];
                    Object invoke5;
                    try {
                        invoke5 = method8.invoke(null, objArr13);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    factorA = (Integer) invoke5;
                    Class<?> cls10 = Class.forName(StringDecoder.decode(StringTable.lookup(16941), (char) (KeyMaskProviderD.mask() ^ 0x437a9052), (char) (KeyProviderC.key() ^ 0x4aa71653)));
                    char c25 = (char) (KeyProviderC.key() ^ 0x4aa716c2);
                    char c26 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e342);
                    char c27 = (char) (KeyProviderA.value() ^ 0x67e1ea6a);
                    Method method9 = cls10.getMethod(StringDecoder.decode(StringTable.lookup(16942), c25, c26, c27), new Class[0]);
                    Object[] objArr14 = new Object[0];
                    Object invoke6;
                    try {
                        invoke6 = method9.invoke(null, objArr14);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expectedRemainder = (Integer) invoke6;
                }
                Class<?> cls11 = Class.forName(StringDecoder.decode(StringTable.lookup(16943), (char) (KeyProviderC.key() ^ 0x4aa716c7), (char) (KeyProviderA.value() ^ 0x67e1ea65)));
                char c28 = (char) (KeyProviderA.value() ^ 0x67e1eaa8);
                char c29 = (char) (KeyMaskProviderD.mask() ^ 0x437a90ec);
                Method method10 = cls11.getMethod(StringDecoder.decode(StringTable.lookup(16944), c28, c29, (char) (KeyProviderA.value() ^ 0x67e1ea6c)), long.class);
                Object[] objArr15 = new Object[1];
                objArr15[0] = released;
                try {
                    method10.invoke(null, objArr15);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else if (outcome == 2) {
                Object[] objArr12 = new Object[2];
                objArr12[0] = this.taskId;
                objArr12[1] = this.threadId;
                Class<?> cls8 = Class.forName(StringDecoder.decode(StringTable.lookup(16930), (char) (KeyProviderA.value() ^ 0x67e1ea8c), (char) (KeyMaskProviderD.mask() ^ 0x437a905f)));
                char c20 = (char) (KeyProviderC.key() ^ 0x4aa71663);
                char c21 = (char) (KeyProviderC.key() ^ 0x4aa7161c);
                char c22 = (char) (KeyProviderC.key() ^ 0x4aa71651);
                String decode6 = StringDecoder.decode(StringTable.lookup(16931), c20, c21, c22);
                Class[] clsArr4 = new Class[2];
                clsArr4[0] = int.class;
                clsArr4[1] = long.class;
                Method method7 = cls8.getMethod(decode6, clsArr4);
                Object invoke4;
                try {
                    invoke4 = method7.invoke(null, objArr12);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long released = this.taskId = (Integer) invoke4;
                Class<?> cls14 = Class.forName(StringDecoder.decode(StringTable.lookup(16932), (char) (KeyProviderA.value() ^ 0x67e1eadb), (char) (KeyProviderC.key() ^ 0x4aa71652)));
                char c34 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e342);
                char c35 = (char) (KeyProviderC.key() ^ 0x4aa71652);
                Method method13 = cls14.getMethod(StringDecoder.decode(StringTable.lookup(16933), c34, c35), long.class);
                Object[] objArr19 = new Object[1];
                objArr19[0] = released;
                try {
                    method13.invoke(null, objArr19);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                Object[] objArr7 = new Object[2];
                objArr7[0] = this.taskId;
                objArr7[1] = this.threadId;
                Class<?> cls5 = Class.forName(StringDecoder.decode(StringTable.lookup(16926), (char) (KeyProviderA.value() ^ 0x67e1ea4d), (char) (KeyMaskProviderD.mask() ^ 0x437a905f)));
                char c9 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3f0);
                char c10 = (char) (KeyMaskProviderD.mask() ^ 0x437a904a);
                char c11 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e300);
                Method method4 = cls5.getMethod(StringDecoder.decode(StringTable.lookup(16927), c9, c10, c11), int.class, long.class);
                Object invoke7;
                try {
                    invoke7 = method4.invoke(null, objArr7);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long released = this.taskId = (Integer) invoke7;
                Class<?> cls6 = Class.forName(StringDecoder.decode(StringTable.lookup(16928), (char) (KeyProviderC.key() ^ 0x4aa71689), (char) (KeyMaskProviderD.mask() ^ 0x437a905c)));
                char c12 = (char) (KeyProviderC.key() ^ 0x4aa71602);
                char c13 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e37b);
                char c14 = (char) (KeyProviderC.key() ^ 0x4aa71650);
                Method method5 = cls6.getMethod(StringDecoder.decode(StringTable.lookup(16929), c12, c13, c14), long.class);
                Object[] objArr8 = new Object[1];
                objArr8[0] = released;
                try {
                    method5.invoke(null, objArr8);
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
            Class<?> cls = Class.forName(this.className);
            if (this.context != null) {
                String str = this.methodName;
                if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                    factorA = 67;
                    expectedRemainder = 80;
                }
                // getMethod matches the parameter type exactly and finds public methods only. A
                // method taking a subtype of Context, or a non-public one, gives
                // NoSuchMethodException.
                Method method = cls.getMethod(str, Context.class);
                // This tests the same product as the check above, but against zero rather than
                // expectedRemainder.
                if (((factorA * (factorB + factorA)) % modulus) != 0) {
                    Class<?> cls2 = Class.forName(StringDecoder.decode(StringTable.lookup(16949), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e30a), (char) (KeyMaskProviderD.mask() ^ 0x437a905f)));
                    char c = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e314);
                    char c2 = (char) (KeyMaskProviderD.mask() ^ 0x437a9059);
                    Method method2 = cls2.getMethod(StringDecoder.decode(StringTable.lookup(16950), c, c2), new Class[0]);
                    Object[] objArr = new Object[0];
                    Object invoke;
                    try {
                        invoke = method2.invoke(null, objArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    factorA = (Integer) invoke;
                    expectedRemainder = 42;
                }
                Object[] objArr2 = new Object[1];
                objArr2[0] = this.context;
                // An exception thrown by the target is left wrapped in InvocationTargetException
                // here. It leaves this method unchanged through sneakyThrow.
                method.invoke(null, objArr2);
                return;
            }
            // If argument was set to null and no context is set, this throws NullPointerException.
            if (!this.argument.isEmpty()) {
                Object[] objArr3 = new Object[1];
                objArr3[0] = this.argument;
                cls.getMethod(this.methodName, String.class).invoke(null, objArr3);
                return;
            }
            // Reached only when context is null and argument is empty. A missing no-arg method
            // gives NoSuchMethodException.
            cls.getMethod(this.methodName).invoke(null, new Object[0]);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                factorA = 73;
                Class<?> cls = Class.forName(StringDecoder.decode(StringTable.lookup(16951), (char) (KeyMaskProviderD.mask() ^ 0x437a90c8), (char) (KeyProviderC.key() ^ 0x4aa71654)));
                char c = (char) (KeyMaskProviderD.mask() ^ 0x437a9081);
                char c2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e304);
                Method method = cls.getMethod(StringDecoder.decode(StringTable.lookup(16952), c, c2), new Class[0]);
                Object[] objArr = new Object[0];
                Object invoke;
                try {
                    invoke = method.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) invoke;
            }
            // This is evaluated after the block above, so it sees any values that block just
            // wrote.
            if (((factorB + factorA) * factorA) % modulus != expectedRemainder) {
                Class<?> cls2 = Class.forName(StringDecoder.decode(StringTable.lookup(16953), (char) (KeyProviderC.key() ^ 0x4aa716f6), (char) (KeyProviderA.value() ^ 0x67e1ea6d)));
                char c3 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e38c);
                char c4 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3ad);
                Method method2 = cls2.getMethod(StringDecoder.decode(StringTable.lookup(16954), c3, c4, (char) (KeyProviderA.value() ^ 0x67e1ea6e)), new Class[0]);
                Object[] objArr2 = new Object[0];
                Object invoke2;
                try {
                    invoke2 = method2.invoke(null, objArr2);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                factorA = (Integer) invoke2;
                expectedRemainder = 37;
            }
            Class<?> cls3 = Class.forName(StringDecoder.decode(StringTable.lookup(16955), (char) (KeyProviderA.value() ^ 0x67e1ea64), (char) (KeyProviderA.value() ^ 0x67e1ea49), (char) (KeyProviderA.value() ^ 0x67e1ea6b)));
            char c5 = (char) (KeyProviderC.key() ^ 0x4aa71600);
            char c6 = (char) (KeyProviderA.value() ^ 0x67e1ea26);
            char c7 = (char) (KeyProviderA.value() ^ 0x67e1ea6c);
            // A no-arg method declared on the named class is invoked on this instance. It may be
            // private.
            Method declaredMethod = cls3.getDeclaredMethod(StringDecoder.decode(StringTable.lookup(16956), c5, c6, c7), new Class[0]);
            Object[] objArr3 = new Object[0];
            try {
                declaredMethod.invoke(this, objArr3);
            } catch (InvocationTargetException e3) {
                throw e3.getCause();
            } catch (Exception e4) {
                throw e4;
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
                Class<?> cls = Class.forName(StringDecoder.decode(StringTable.lookup(16959), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e34f), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e300)));
                char c = (char) (KeyMaskProviderD.mask() ^ 0x437a90f9);
                char c2 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3d5);
                Method method = cls.getMethod(StringDecoder.decode(StringTable.lookup(16960), c, c2, (char) (KeyProviderA.value() ^ 0x67e1ea69)), new Class[0]);
                Object[] objArr = new Object[0];
                Object invoke;
                try {
                    invoke = method.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                factorA = (Integer) invoke;
                Class<?> cls2 = Class.forName(StringDecoder.decode(StringTable.lookup(16961), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e3f1), (char) (KeyProviderC.key() ^ 0x4aa71656)));
                char c3 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e32a);
                char c4 = (char) (KeyProviderA.value() ^ 0x67e1ea69);
                char c5 = (char) (KeyProviderC.key() ^ 0x4aa71657);
                Method method2 = cls2.getMethod(StringDecoder.decode(StringTable.lookup(16962), c3, c4, c5), new Class[0]);
                Object[] objArr2 = new Object[0];
                Object invoke2;
                try {
                    invoke2 = method2.invoke(null, objArr2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) invoke2;
            }
            // This re-reads factorA, which the branch above may have rewritten. Unlike the
            // divisor test, it divides by modulus.
            if (((factorA * (factorB + factorA)) % modulus) != 0) {
                factorA = 16;
                Class<?> cls3 = Class.forName(StringDecoder.decode(StringTable.lookup(16963), (char) (KeyProviderA.value() ^ 0x67e1eaed), (char) (KeyMaskProviderD.mask() ^ 0x437a9007), (char) (KeyMaskProviderD.mask() ^ 0x437a9058)));
                char c6 = (char) (KeyProviderC.key() ^ 0x4aa716e6);
                char c7 = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e303);
                Method method3 = cls3.getMethod(StringDecoder.decode(StringTable.lookup(16964), c6, c7), new Class[0]);
                Object[] objArr3 = new Object[0];
                Object invoke3;
                try {
                    invoke3 = method3.invoke(null, objArr3);
                } catch (InvocationTargetException e3) {
                    throw e3.getCause();
                }
                expectedRemainder = (Integer) invoke3;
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
            int i = (currentFactorA + currentFactorB) * currentFactorA % currentModulus;
            int i2 = expectedRemainder;
            if (i != i2) {
                if (((currentFactorB + currentFactorA) * currentFactorA) % currentModulus != i2) {
                    factorA = 71;
                    expectedRemainder = 63;
                }
                Class<?> cls = Class.forName(StringDecoder.decode(StringTable.lookup(16965), (char) (KeyProviderA.value() ^ 0x67e1ea1f), (char) (KeyProviderA.value() ^ 0x67e1ea68)));
                char c = (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e337);
                char c2 = (char) (KeyProviderC.key() ^ 0x4aa71654);
                Method method = cls.getMethod(StringDecoder.decode(StringTable.lookup(16966), c, c2), new Class[0]);
                Object[] objArr = new Object[0];
                Object invoke;
                try {
                    invoke = method.invoke(null, objArr);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                factorA = (Integer) invoke;
                Class<?> cls2 = Class.forName(StringDecoder.decode(StringTable.lookup(16967), (char) (KeyProviderA.value() ^ 0x67e1eac2), (char) (KeyProviderA.value() ^ 0x67e1ea5f), (char) (KeyMaskProviderA.maskA() ^ 0x7ba2e303)));
                char c3 = (char) (KeyProviderC.key() ^ 0x4aa71673);
                char c4 = (char) (KeyMaskProviderD.mask() ^ 0x437a905e);
                Method method2 = cls2.getMethod(StringDecoder.decode(StringTable.lookup(16968), c3, c4), new Class[0]);
                Object[] objArr2 = new Object[0];
                Object invoke2;
                try {
                    invoke2 = method2.invoke(null, objArr2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) invoke2;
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
